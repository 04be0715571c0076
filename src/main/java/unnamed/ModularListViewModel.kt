/*
 * Fetches a module list for an id and publishes it through modularListLive. Each callback posts a
 * value: the parsed list, or an empty list on request failure or on any parse error.
 */
package unnamed

import com.blankj.utilcode.util.GsonUtils
import com.blizzard.tool.base.live.Live
import com.blizzard.tool.network.response.IResponse
import com.blizzard.toolmodularui.bean.Modular
import com.blizzard.toolmodularui.bean.ModularBean
import com.google.gson.reflect.TypeToken

open class ModularListViewModel {

    val modularListLive: Live<List<ModularBean>> = Live()

    val secondaryModularLive: Live<List<ModularBean>> = Live()

    fun loadModularData(id: Int) {
        if (id == -100) {
            "".decrypt()
        }

        "".decrypt() + id

        ApiService.request(UrlBuilder.build("".decrypt()) + "".decrypt() + id).enqueue(
            object : IResponse<Any> {
                override fun onSuccess(t: Any?) {
                    // Round-trips through JSON because the callback hands over an untyped Any.
                    val modular = GsonUtils.fromJson(GsonUtils.toJson(t), Modular::class.java)
                    try {
                        "".decrypt() + modular.moduleInfo
                        // moduleInfo is itself a JSON string; the TypeToken subclass keeps the
                        // List<ModularBean> element type that erasure would otherwise drop.
                        val list: List<ModularBean> = GsonUtils.fromJson(
                            modular.moduleInfo,
                            ModularBeanListType().type
                        )
                        // Runs before observers see the list, and an exception thrown here is
                        // caught and replaced by an empty list.
                        onModulesLoaded(list)
                        modularListLive.value = list
                    } catch (e: Exception) {
                        modularListLive.value = ArrayList()
                    }
                }

                override fun onFailure(code: String?, msg: String?) {
                    modularListLive.value = ArrayList()
                }
            })
    }

    /**
     * 可覆写的钩子方法，便于子类扩展加载完成后的处理逻辑
     */
    open fun onModulesLoaded(list: List<ModularBean>) {
    }

    /**
     * Gson TypeToken
     */
    class ModularBeanListType : TypeToken<List<ModularBean>>()
}
