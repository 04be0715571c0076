package unnamed

import java.util.regex.MatchResult
import java.util.regex.Matcher

/**
 * Gets the index range of the specified group in this match.
 */
public fun MatchResult.groupRange(groupIndex: Int): IntRange = start(groupIndex) until end(groupIndex)

/**
 * Attempts to match the entire region against the pattern.
 * Returns the match result if the match succeeds, or null otherwise.
 */
public fun Matcher.matchEntire(input: CharSequence): kotlin.text.MatchResult? =
    if (!matches()) null else MatcherMatchResult(this, input)

/**
 * Finds the next match starting at [start].
 * Returns the match result if one is found, or null otherwise.
 */
public fun Matcher.findFromIndex(start: Int, input: CharSequence): kotlin.text.MatchResult? {
    return if (!find(start)) null else MatcherMatchResult(this, input)
}

/**
 * Returns the index range of the entire match in this match.
 */
public val MatchResult.entireRange: IntRange get() = start() until end()

/**
 * Combines these option flags into a bit mask.
 */
public fun Iterable<MaskValue>.combineFlagValues(): Int = fold(0) { value, option -> value or option.value }
