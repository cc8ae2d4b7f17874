/*
 * Shows a user's recent activity on a profile tab: a strip of their topics, one received post and
 * a list of recent vlog entries. Dagger injects the presenter and biz in setup, init reads the
 * user id from the arguments, and loadData asks the presenter for that user's data. The result
 * comes back as a UserRecentlySuccessEvent on EventBus, and loadRecentlyData rebuilds every
 * section from it. Like buttons update their counters at once and report each toggle through the
 * presenter.
 */
package com.lorviza.psychological.ui.activity.mine.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.core.date.DateUtil
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.BaseAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseFrag
import com.lorviza.psychological.ui.activity.mine.biz.MineHomeBiz
import com.lorviza.psychological.ui.activity.mine.component.DaggerMineHomeFragComponent
import com.lorviza.psychological.ui.activity.mine.contract.MineHomeContract
import com.lorviza.psychological.ui.activity.mine.event.UserRecentlySuccessEvent
import com.lorviza.psychological.ui.activity.mine.module.MineHomeFragModule
import com.lorviza.psychological.ui.activity.mine.presenter.MineHomePresenter
import com.lorviza.psychological.ui.activity.square.CommonDetailActivity
import com.lorviza.psychological.ui.activity.topic.TopicActivity
import com.lorviza.psychological.ui.activity.topic.TopicDetailActivity
import com.lorviza.psychological.ui.activity.topic.model.TopicModel
import com.lorviza.psychological.ui.adapter.SpaceHItemDecoration
import com.lorviza.psychological.util.DateUtils
import com.lorviza.psychological.util.NoDoubleClickListener
import com.lorviza.psychological.util.glide.GlideUtils
import com.lorviza.psychological.widget.head.UserHeadView
import com.lorviza.psychological.widget.nestedScroll.JudgeNestedScrollView
import com.lorviza.psychological.widget.upload.UploadMediaView
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

/**
 * Implements MineHomeContract.View, so the presenter built in setup gets this fragment as its view
 * through MineHomeFragModule(this).
 */
class MineHomeFragment : BaseFrag(),MineHomeContract.View {
    override fun layoutId(): Int {
       return R.layout.fragment_mine_home
    }
    companion object {
        /**
         * Builds a fragment whose tab name and user id travel in the arguments Bundle, under the
         * same keys that init reads back. A null userId is stored as is and passed to the
         * presenter unchanged.
         */
        fun getInstance(name:String, userId: String?): MineHomeFragment {
            val instance = MineHomeFragment()
            val bundle=Bundle()
            bundle.putString("MINE_TAB_NAME",name)
            bundle.putString("USER_ID",userId)
            instance.arguments = bundle
            return instance
        }
    }

    /**
     * Both values stay null until init copies them from the arguments, so loadData must run after
     * init to request the right user.
     */
    private var tabName: String? =null
    private var userId: String? =null
    /**
     * Filled by Dagger in setup; every use goes through ?., so an uninjected presenter makes those
     * calls do nothing silently.
     */
    @Inject
    @JvmField
    var presenter : MineHomePresenter? = null
    @Inject
    @JvmField
    var biz : MineHomeBiz? = null
    /**
     * The two roots below are toggled as a pair, so exactly one of the data layout and the
     * empty-state layout is visible after each event.
     */
    @BindView(R.id.ll_has_data)
    lateinit var ll_has_data : JudgeNestedScrollView
    @BindView(R.id.ll_no_data)
    lateinit var ll_no_data : LinearLayout
    /**
     * Injection must finish before presenter.setBiz, or the presenter would receive a null biz.
     */
    override fun setup() {
        DaggerMineHomeFragComponent.builder().mineHomeFragModule(MineHomeFragModule(this))
            .build().inject(this)
        presenter?.setBiz(biz)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
         tabName = arguments?.getString("MINE_TAB_NAME")
         userId = arguments?.getString("USER_ID")


    }

    /**
     * Only starts the request; the data is delivered later to loadRecentlyData as an event, not
     * returned here.
     */
    override fun loadData() {
        presenter?.getUserRecently(userId)
    }

    @BindView(R.id.cv_mine_topic)
    lateinit var cv_mine_topic:CardView
    @BindView(R.id.rv_mine_topic)
    lateinit var rv_mine_topic: RecyclerView;
    @BindView(R.id.cv_received_post)
    lateinit var cv_received_post:CardView
    @BindView(R.id.cv_last_dynamic)
    lateinit var cv_last_dynamic:CardView
    @BindView(R.id.ll_dynamic_item)
    lateinit var ll_dynamic_item:LinearLayout
    @BindView(R.id.uv_head)
    lateinit var uv_head:UserHeadView
    @BindView(R.id.tv_post_user_name)
    lateinit var tv_post_user_name:TextView
    @BindView(R.id.tv_post_time)
    lateinit var tv_post_time:TextView
    @BindView(R.id.etv_post_content)
    lateinit var etv_post_content:ExpandableTextView
    @BindView(R.id.ll_topic_tag)
    lateinit var ll_topic_tag:LinearLayout
    @BindView(R.id.tv_topic_name)
    lateinit var tv_topic_name:TextView
    @BindView(R.id.umv_topic_media)
    lateinit var umv_topic_media:UploadMediaView
    @BindView(R.id.tv_post_share_num)
    lateinit var tv_post_share_num:TextView
    @BindView(R.id.tv_post_comment_num)
    lateinit var tv_post_comment_num:TextView
    @BindView(R.id.tv_post_like_num)
    lateinit var tv_post_like_num:TextView
    @BindView(R.id.ll_post_like)
    lateinit var ll_post_like:LinearLayout
    @BindView(R.id.iv_post_like)
    lateinit var iv_post_like:ImageView
    @BindView(R.id.tv_check_all_dynamic)
    lateinit var tv_check_all_dynamic:TextView
    /**
     * Runs for every UserRecentlySuccessEvent while this fragment is registered with EventBus.
     * Each section is shown or hidden on its own, based on its part of the model.
     */
    @Subscribe
    fun loadRecentlyData( event:UserRecentlySuccessEvent){
        val model = event.model
        // A null model falls back to the empty-state layout, with every section left as it was.
        if (model==null){
            ll_no_data.visibility=View.VISIBLE
            ll_has_data.visibility=View.GONE
            return
        }
        // Empty-state case: no topics (null or empty), no received post and no vlogs (null or
        // empty). With at least one of them present, the data layout is shown and each card
        // decides its own visibility below.
        if (  (model.my_topic==null|| model.my_topic!!.isEmpty())   && model.my_post==null  && (model.my_vlog==null|| model.my_vlog!!.isEmpty() )){
            ll_no_data.visibility=View.VISIBLE
            ll_has_data.visibility=View.GONE
            return
        }
        ll_no_data.visibility=View.GONE
        ll_has_data.visibility=View.VISIBLE
        val topicList = model.my_topic
        if (topicList==null){
            cv_mine_topic.visibility=View.GONE
        }else {
            if (topicList.isNotEmpty()) {
                cv_mine_topic.visibility = View.VISIBLE
                // Lists longer than 9 are cut to their first 8 items: a list of 12 shows 8, while
                // a list of exactly 9 shows all 9.
                val list: List<TopicModel> = if (topicList.size > 9) {
                    topicList.subList(0, 8)
                } else {
                    topicList
                }
                // A new adapter is built for each event, and it replaces the previous one on the
                // RecyclerView at the end of this branch.
                val topicAdapter =
                    object : BaseAdapter<TopicModel>(R.layout.item_mine_topic, list,
                        rv_mine_topic) {
                        override fun bind(holder: ViewHolder, item: TopicModel) {
                            val iv_topic_image =
                                holder.getView(R.id.iv_topic_image) as ImageView
                            val tv_topic_name = holder.getView(R.id.tv_topic_name) as TextView
                            GlideUtils.getInstance()
                                .loadCornerImageByUrl(iv_topic_image,
                                    item.image, R.mipmap.image_fail_icon, 20)
                            tv_topic_name.text = item.name

                        }
                    }
                // A list of 8 or more shown items gets a "check all" footer, so lists of 8, 9 and
                // any trimmed list all get it. The footer opens TopicActivity with TOPIC_INDEX 0.
                if (topicAdapter.getData().size >= 8) {
                    val footView = LayoutInflater.from(activity)
                        .inflate(R.layout.item_check_all, null)
                    footView.setOnClickListener(object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View?) {
                            val intent = Intent(activity, TopicActivity::class.java)
                            intent.putExtra("TOPIC_INDEX", 0)
                            startActivity(intent)
                        }

                    })
                    // The footer is placed using the full, untrimmed list size rather than the
                    // number of items shown.
                    topicAdapter.addFooterView(footView, topicList.size, LinearLayout.HORIZONTAL)


                }
                // The check keeps repeated events from stacking another 40-unit spacing decoration
                // each time the data reloads.
                if (rv_mine_topic.itemDecorationCount == 0) {
                    rv_mine_topic.addItemDecoration(SpaceHItemDecoration(40))
                }
                // Tapping a topic opens its detail page by id.
                topicAdapter.setOnItemClickListener { adapter, view, position ->
                    val topicModel = adapter.getItem(position) as TopicModel
                    val intent = Intent(activity, TopicDetailActivity::class.java)
                    intent.putExtra("TOPIC_ID", topicModel.id)
                    // The topic whose id is 1 also gets TOPIC_TYPE "tree" added to the intent, the
                    // same rule the post's topic tag applies below.
                    if (topicModel.id == 1) {
                        intent.putExtra("TOPIC_TYPE", "tree")
                    }
                    startActivity(intent);
                }
                rv_mine_topic.adapter = topicAdapter;

            } else {
                cv_mine_topic.visibility = View.GONE
            }
        }
        val postModel = model.my_post
        if (postModel==null){
            cv_received_post.visibility=View.GONE
        }else{
            cv_received_post.visibility=View.VISIBLE
            // The whole received-post card is clickable and opens the detail page using the post's
            // id and type.
            cv_received_post.setOnClickListener {
                val intent = Intent(activity, CommonDetailActivity::class.java)
                intent.putExtra("COMMON_ITEM_ID", postModel.id)
                intent.putExtra("COMMON_ITEM_TYPE", postModel.type)
                startActivity(intent);
            }
            val userModel = postModel.user
            uv_head.setUserInfo(userModel?.avatar,userModel?.gender,userModel?.user_id)
            tv_post_user_name.text=userModel?.getNickName()
            // createtime is multiplied by 1000 before it is passed to DateUtils.getTimeInterval,
            // the same scaling the vlog rows use with hutool's DateUtil.date.
            tv_post_time.text= DateUtils.getTimeInterval(postModel.createtime*1000)
            val postContent = postModel.content
            if (!postContent.isNullOrEmpty()){
                // When a mood text exists it is appended in [#...#]() form, and setNeedSelf(true)
                // is set on the view before the combined content is handed to setContent.
                var  content=postModel.content
                if (!postModel.mood_text.isNullOrEmpty()){
                    content+="[#"+postModel.mood_text+"#]()";
                    etv_post_content.setNeedSelf(true)
                }
                etv_post_content.visibility=View.VISIBLE
                etv_post_content.setContent(content)
            }else{
                etv_post_content.visibility=View.GONE
            }

            val topicModel = postModel.topic
            // The tag row is shown only when the post's topic has a non-empty name. Tapping it
            // opens that topic's detail page, with the same id-1 "tree" rule as the topic strip.
            if (!topicModel?.name.isNullOrEmpty()){
                ll_topic_tag.visibility=View.VISIBLE
                tv_topic_name.text=postModel.topic?.name
                ll_topic_tag.setOnClickListener (object :NoDoubleClickListener(){
                    override fun onNoDoubleClick(v: View?) {
                        val intent = Intent(activity, TopicDetailActivity::class.java)
                        intent.putExtra("TOPIC_ID", postModel.topic?.id)
                        if (postModel.topic?.id==1){
                            intent.putExtra("TOPIC_TYPE","tree")
                        }
                       startActivity(intent)
                    }

                })
            }else{
                ll_topic_tag.visibility=View.GONE
            }
            // The media view is reset to display-only mode at 105 by 105 and cleared before the
            // new media is added, so media from an earlier event does not carry over.
            umv_topic_media.isShowAdd(false)
            umv_topic_media.isShowDelete(false)
            umv_topic_media.setImageParam(105, 105)
            umv_topic_media.clear()
            // Images win over video: a post with both shows only its images. Video presence is
            // judged by the video field, but playback uses videoUrl and thumbUrl.
            if (!postModel.imageList.isNullOrEmpty()) {
                umv_topic_media.visibility=View.VISIBLE
                umv_topic_media.setImageList(postModel.imageList)
            } else if (!postModel.video.isNullOrEmpty()) {
                umv_topic_media.visibility=View.VISIBLE
                umv_topic_media.addVideo(postModel.videoUrl, postModel.thumbUrl);
            }else{
                 umv_topic_media.visibility=View.GONE
            }
            // A zero or negative share count is shown as "0". The comment and like counters
            // instead fall back to their label text.
            if (postModel.share_num>0){
                tv_post_share_num.text=postModel.share_num.toString()
            }else{
                tv_post_share_num.text="0"
            }
            if (postModel.comment_num>0){
                tv_post_comment_num.text=postModel.comment_num.toString()
            }else{
                tv_post_comment_num.text="评论"
            }
            if (postModel.like_num>0){
                tv_post_like_num.text=postModel.like_num.toString()
            }else{
                tv_post_like_num.text="点赞"
            }
            // Updates at once: the selected state flips, like_num changes by one on the shared
            // postModel, and the presenter is told 1 for liking or 0 for unliking. For example, a
            // post at 1 like that is unliked goes to 0 and shows the label again.
            ll_post_like.setOnClickListener {
                val selected = iv_post_like.isSelected
                iv_post_like.isSelected=!selected
                //点赞
                if (iv_post_like.isSelected){
                    // The first sendPraise argument is 0 for both the post and the vlog rows.
                    postModel.like_num+=1
                    presenter?.sendPraise(0,postModel.id,1)
                }else{
                    //取消点赞
                    postModel.like_num-=1
                    presenter?.sendPraise(0,postModel.id,0)
                }
                if (postModel.like_num>0){
                    tv_post_like_num.text=postModel.like_num.toString()
                }else{
                    tv_post_like_num.text="点赞"
                }
            }
            // Only a status of exactly 1 marks the heart as selected when the card is filled. A
            // null status or any other value leaves the heart's current selected state unchanged.
            val userPriseStatus = postModel.userPriseStatus
            if (userPriseStatus!=null&&userPriseStatus==1){
                iv_post_like.isSelected=true
            }
        }
        val vlogList = model.my_vlog
        // Old rows are removed first so that each event rebuilds the vlog list instead of adding
        // to it.
        ll_dynamic_item.removeAllViews()
        // A null vlog list is treated like an empty one: it only hides the dynamic card.
        if (vlogList==null){
            cv_last_dynamic.visibility=View.GONE
            return
        }
        if (vlogList.isNotEmpty()){
            cv_last_dynamic.visibility=View.VISIBLE
            // Each vlog gets its own inflated row, holding its own view references, click handlers
            // and like state, and the rows are added in list order.
            vlogList.forEach { vlogModel ->
                val vlogView = LayoutInflater.from(activity).inflate(R.layout.item_mine_home_dynamic, null)
                vlogView.setOnClickListener(){
                    val intent = Intent(activity, CommonDetailActivity::class.java)
                    intent.putExtra("COMMON_ITEM_ID", vlogModel.id)
                    intent.putExtra("COMMON_ITEM_TYPE", vlogModel.type)
                    startActivity(intent);
                }
                val tv_dynamic_day = vlogView.findViewById<TextView>(R.id.tv_dynamic_day)
                val tv_dynamic_month = vlogView.findViewById<TextView>(R.id.tv_dynamic_month)
                val uv_dynamic_head = vlogView.findViewById<UserHeadView>(R.id.uv_head)
                val tv_dynamic_user_name = vlogView.findViewById<TextView>(R.id.tv_dynamic_user_name)
                val etv_home_dynamic_content = vlogView.findViewById<ExpandableTextView>(R.id.etv_home_dynamic_content)
                val umv_dynamic_media = vlogView.findViewById<UploadMediaView>(R.id.umv_dynamic_media)
                val ll_dynamic_tag = vlogView.findViewById<LinearLayout>(R.id.ll_dynamic_tag)
                val tv_dynamic_tag_name = vlogView.findViewById<TextView>(R.id.tv_dynamic_tag_name)
                val ll_location = vlogView.findViewById<LinearLayout>(R.id.ll_location)
                val tv_location = vlogView.findViewById<TextView>(R.id.tv_location)
                val tv_dynamic_share_num = vlogView.findViewById<TextView>(R.id.tv_dynamic_share_num)
                val tv_dynamic_comment_num = vlogView.findViewById<TextView>(R.id.tv_dynamic_comment_num)
                val ll_dynamic_like = vlogView.findViewById<LinearLayout>(R.id.ll_dynamic_like)
                val iv_dynamic_like = vlogView.findViewById<ImageView>(R.id.iv_dynamic_like)
                val tv_dynamic_like_num = vlogView.findViewById<TextView>(R.id.tv_dynamic_like_num)

                // createtime is multiplied by 1000 to give the milliseconds that hutool's
                // DateUtil.date expects, and the row shows only the day and month of that moment.
                val date =
                    DateUtil.date(vlogModel.createtime * 1000)
                val dayOfMonth = date.dayOfMonth()
                // hutool's month() counts from 0, so a value of 2 is shown as 3 followed by the
                // month suffix.
                val month = date.month()+1
                tv_dynamic_day.text=dayOfMonth.toString()
                tv_dynamic_month.text="${month}月"
                val userModel = vlogModel.user
                uv_dynamic_head.setUserInfo(userModel?.avatar,userModel?.gender,userModel?.user_id)
                tv_dynamic_user_name.text=userModel?.nickname
                // A null content becomes an empty string, so the mood markup can be appended and
                // setContent always gets text, unlike the post card, which hides its content view
                // when there is no text.
                var content = vlogModel.content.orEmpty()
                if (!vlogModel.mood_text.isNullOrEmpty()){
                    content+="[#"+vlogModel.mood_text+"#]()"
                    etv_home_dynamic_content.setNeedSelf(true)
                }
                etv_home_dynamic_content.setContent(content)
                umv_dynamic_media.isShowAdd(false)
                umv_dynamic_media.isShowDelete(false)
                umv_dynamic_media.setImageParam(80, 80)
                umv_dynamic_media.clear()
                // The same rule as the post card applies, but with smaller 80 by 80 thumbnails:
                // images win over video, and the view is hidden when there is neither.
                if (!vlogModel.imageList.isNullOrEmpty()) {
                    umv_dynamic_media.visibility=View.VISIBLE
                    umv_dynamic_media.setImageList(vlogModel.imageList)
                } else if (!vlogModel.video.isNullOrEmpty()) {
                    umv_dynamic_media.visibility=View.VISIBLE
                    umv_dynamic_media.addVideo(vlogModel.videoUrl, vlogModel.thumbUrl);
                }else{
                    umv_dynamic_media.visibility=View.GONE
                }
                // The emotion tag and the location row each appear only when their text is
                // non-empty.
                if (!vlogModel.emotion_source_text.isNullOrEmpty()){
                    ll_dynamic_tag.visibility=View.VISIBLE
                    tv_dynamic_tag_name.text=vlogModel.emotion_source_text
                }else{
                    ll_dynamic_tag.visibility=View.GONE
                }
                if (!vlogModel.position.isNullOrEmpty()){
                    ll_location.visibility=View.VISIBLE
                    tv_location.text=vlogModel.position
                }else{
                    ll_location.visibility=View.GONE
                }
                if (vlogModel.share_num>0){
                    tv_dynamic_share_num.text=vlogModel.share_num.toString()
                }else{
                    tv_dynamic_share_num.text="0"
                }
                if (vlogModel.comment_num>0){
                    tv_dynamic_comment_num.text=vlogModel.comment_num.toString()
                }else{
                    tv_dynamic_comment_num.text="评论"
                }
                if (vlogModel.like_num>0){
                    tv_dynamic_like_num.text=vlogModel.like_num.toString()
                }else{
                    tv_dynamic_like_num.text="点赞"
                }
                // Each row's listener closes over its own vlogModel and views, so toggling one row
                // never changes another row's counter. The same up/down by one and 1/0 report
                // apply as on the post card.
                ll_dynamic_like.setOnClickListener {
                    val selected = iv_dynamic_like.isSelected
                    iv_dynamic_like.isSelected=!selected
                    //点赞
                    if (iv_dynamic_like.isSelected){
                        vlogModel.like_num+=1
                        presenter?.sendPraise(0,vlogModel.id,1)
                    }else{
                        //取消点赞
                        vlogModel.like_num-=1
                        presenter?.sendPraise(0,vlogModel.id,0)
                    }
                    if (vlogModel.like_num>0){
                        tv_dynamic_like_num.text=vlogModel.like_num.toString()
                    }else{
                        tv_dynamic_like_num.text="点赞"
                    }
                }
                // As with the post, only a status of exactly 1 pre-selects this row's heart.
                val userPriseStatus = vlogModel.userPriseStatus
                if (userPriseStatus!=null&&userPriseStatus==1) {
                    iv_dynamic_like.isSelected = true
                }
                ll_dynamic_item.addView(vlogView);

            }
        }else{
            cv_last_dynamic.visibility=View.GONE
        }
  }

    /**
     * Returning true registers the fragment with EventBus, which loadRecentlyData relies on to
     * receive the loaded data.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

}
