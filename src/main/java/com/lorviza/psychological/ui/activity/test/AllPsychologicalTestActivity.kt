/*
 * Hosts one tab per test type, each tab a fragment that lists that type's tests, and opens on the
 * tab of a requested type. start packs the type list and the chosen type id into the intent.
 * initData reads them back and builds one fragment per type, keyed by the type's id. It then
 * titles each tab with the type name, or "--" when the name is null, and selects the tab whose id
 * matches. The presenter's type-list result is delivered to onTypeDataSuccess.
 */
package com.lorviza.psychological.ui.activity.test

import android.content.Context
import android.content.Intent
import com.lorviza.psychological.R
import com.lorviza.psychological.bean.PsychologicalTestTypeItemBean
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.MyFragmentPagerAdapter
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.common.base.BaseFragment
import com.lorviza.psychological.bean.PsychologicalTestItemBean
import com.lorviza.psychological.widget.ToolBarLayout
import kotlinx.android.synthetic.main.activity_all_psychological_test.*
import java.util.ArrayList

class AllPsychologicalTestActivity : BaseActivity<AllPsychologicalTestPresenter>() {

    /**
     * Filled in the same order as the type list, so fragment i lines up with tab title i.
     */
    private val mFragments = ArrayList<BaseFragment<*>>()
    private var mAdapter: BaseAdapter<PsychologicalTestItemBean>? = null

    override fun setPresenter(): AllPsychologicalTestPresenter? = AllPsychologicalTestPresenter()

    override fun initView() {
        findViewById<ToolBarLayout>(R.id.toolbar)
            .setLeftButtonOnClickListener(this)
    }

    override fun initData() {
        val list = intent.getParcelableArrayListExtra<PsychologicalTestTypeItemBean>(INTENT_LIST)
        // Defaults to 0 when the caller passed no id.
        val intExtra = intent.getIntExtra(INTENT_ID, 0)

        list?.forEach {
            mFragments.add(AllPsychologicalTestFragment.newInstence("${it.id}"))
        }

        viewpager.adapter = MyFragmentPagerAdapter(mFragments, list?.map { it.name ?: "--" }?.toTypedArray() , supportFragmentManager)

        // Using the type count keeps every created page attached, so switching tabs does not
        // rebuild fragments. It falls back to 2 when no list was passed.
        viewpager.offscreenPageLimit = list?.size ?: 2

        // Tab labels come from the adapter's page titles, which are the names mapped above.
        tablayout.setupWithViewPager(viewpager)

        // Open the tab of the requested type, or the first one if it is not in the list
        viewpager.currentItem = list?.firstOrNull {
            it.id == intExtra
        }?.run {
            // Example: with type ids [3, 5, 8] and a requested id of 5, the matching type is found
            // and indexOf returns tab 1.
            list.indexOf(this)
        } ?: 0

    }

    override fun layoutId(): Int  = R.layout.activity_all_psychological_test



    fun onTypeDataSuccess(items: MutableList<PsychologicalTestTypeItemBean>?) {
    }

    companion object{
        private const val INTENT_LIST = "INTENT_LIST"
        private const val INTENT_ID = "INTENT_ID"

        /**
         * A null context launches nothing. The list travels as a Parcelable ArrayList, matching
         * getParcelableArrayListExtra in initData.
         */
        fun start(context: Context?, list: ArrayList<PsychologicalTestTypeItemBean>?, itemId: Int){
            context?.startActivity(Intent(context, AllPsychologicalTestActivity::class.java)
                .putExtra(INTENT_LIST, list)
                .putExtra(INTENT_ID, itemId)
            )
        }
    }


}
