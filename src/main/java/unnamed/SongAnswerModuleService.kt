/*
 * An ARouter provider contract that builds the song and practise fragments on request.
 */
package unnamed

import com.renrilin.stepaward.base.fragment.BaseFragment
import com.alibaba.android.arouter.facade.template.IProvider

interface SongAnswerModuleService : IProvider {
    fun createSongFragment(): BaseFragment

    fun createPractiseFragment(): BaseFragment
}
