/*
 * Answers range, value and groups from the wrapped matcher. next searches again with a new matcher
 * over the same input, which leaves this one untouched.
 */
package unnamed

import java.util.regex.Matcher

/**
 * The [kotlin.text.MatchResult] of a [matcher] that has matched within [input].
 */
internal class MatcherMatchResult(private val matcher: Matcher, private val input: CharSequence) : kotlin.text.MatchResult {
    override val range: IntRange
        get() = matcher.entireRange

    override val value: String
        get() = matcher.group()

    override val groups: MatchGroupCollection = object : AbstractCollection<kotlin.text.MatchGroup?>(), MatchGroupCollection {
        // Group 0 is the whole match, hence one more than groupCount.
        override val size: Int get() = matcher.groupCount() + 1

        override fun iterator(): Iterator<kotlin.text.MatchGroup?> = (0 until size).asSequence().map { this[it] }.iterator()

        override fun get(index: Int): kotlin.text.MatchGroup? {
            val range = matcher.groupRange(index)
            // A negative start marks a group that did not take part in the match, and it is
            // returned as null.
            return if (range.start >= 0) kotlin.text.MatchGroup(matcher.group(index), range) else null
        }
    }

    override val groupValues: List<String>
        get() = List(matcher.groupCount() + 1) { matcher.group(it) ?: "" }

    override fun next(): kotlin.text.MatchResult? {
        // After an empty match the search moves one past it, since otherwise it would find the
        // same empty match again. An empty match at the end gives length + 1, so next returns
        // null.
        val nextIndex = matcher.end() + if (matcher.end() == matcher.start()) 1 else 0
        return if (nextIndex <= input.length) matcher.pattern().matcher(input).findFromIndex(nextIndex, input) else null
    }
}
