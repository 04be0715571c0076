/*
 * Routed provider that hands out the song and practice screens as BaseFragment instances; init
 * needs no setup.
 */
package unnamed

import android.content.Context
import com.renrilin.stepaward.base.fragment.BaseFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.midaza.shortvideo.greathit.fragment.PractiseMainFragment
import com.midaza.shortvideo.greathit.fragment.SongMainFragment

@Route(path = "/song/IModuleSongAnswer")
class SongAnswerModuleProvider : SongAnswerModuleService {
    override fun init(context: Context?) {
    }

    /**
     * Each call builds a new fragment, so the caller owns that instance.
     */
    override fun createSongFragment(): BaseFragment {
        return SongMainFragment()
    }

    override fun createPractiseFragment(): BaseFragment {
        return PractiseMainFragment()
    }
}
