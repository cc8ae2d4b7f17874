/*
 * Builds fixed in-memory sample data: four consultant entries and one psychological test entry.
 * Each method fills a fresh ArrayList field by field and returns it. Nothing is fetched or cached,
 * so every call makes new objects and the caller may change them freely. The return types are
 * nullable, but both methods always return a non-null list.
 */
package com.lorviza.psychological.util

import com.lorviza.psychological.bean.ConsultBean
import com.lorviza.psychological.bean.PsychologicalTestItemBean

object DataHelper {

    /**
     * The order of adding sets the list order, indexes 0 to 3. All four entries share the same
     * certificate, province, city, score of 5 and price of 0.00. They differ in id, name, image,
     * counts, serviceLength and availability.
     */
    fun getDefaultEnterpriseList(): List<ConsultBean>? {
        val list = ArrayList<ConsultBean>()
        // TODO  测试数据
        val sub0 = ConsultBean()
        sub0.certificateName = "二级咨询师证" //级别
        sub0.id = "21a2350f-a26e-4e41-9d35-554469c5d6b4" //id
        sub0.name = "中科院生命科学院" //昵称
        sub0.headImageUrl =
            "https://pic.mindcare.example/files/1AdHS-Vc5bw462l2MT6Ob8K~xn0YUB8fLopgoPkCqxzTftH~TiV9zzbC51hGxfwEAAA_!!3459528369.png"
        sub0.provinceCodeName = "上海市" //省
        sub0.cityCodeName = "上海市" //城市
        sub0.syntheticalScore = 5f
        sub0.commentCount = "0" //留言
        sub0.minPrice = 0.00 //价格
        // Counts are stored as strings while serviceLength is a Double, so callers must parse the
        // counts before doing arithmetic.
        sub0.consultCount = "1784"
        sub0.serviceLength = 6014.0
        // Only the first and last entries are marked as available today.
        sub0.todayIsAvailable = true
        list.add(sub0)

        val sub1 = ConsultBean()
        sub1.certificateName = "二级咨询师证" //级别
        sub1.id = "98318691-3b4c-48ca-ab10-a6db71cb5ccc" //id
        sub1.name = "中科院药物所、有机化学所" //昵称
        sub1.headImageUrl =
            "https://pic.mindcare.example/files/1AXBvhs5iC5vKYaYIQ47Z0NYi4zEXvry2NktoiUuA1VyVzEsfUl9zzbDoYZOwfwEAAA_!!1215469487.png"
        sub1.provinceCodeName = "上海市" //省
        sub1.cityCodeName = "上海市" //城市
        sub1.syntheticalScore = 5f
        sub1.commentCount = "0" //留言
        sub1.minPrice = 0.00 //价格
        sub1.consultCount = "2001"
        sub1.serviceLength = 5500.0
        sub1.todayIsAvailable = false
        // Only the second and third entries get a category list. The first and fourth keep
        // whatever ConsultBean sets by default.
        sub1.consultCategoryList = arrayListOf("婚姻恋爱", "个人成长", "情绪困扰")
        list.add(sub1)

        val sub2 = ConsultBean()
        sub2.certificateName = "二级咨询师证" //级别
        sub2.id = "b17a8152-317f-4083-a510-54fffd45bd8b" //id
        sub2.name = "上海高等研究院" //昵称
        sub2.headImageUrl =
            "https://pic.mindcare.example/files/1AfhrUCyZjNKWhmeITq16wIq1LlXm9DT6IhVw5Eud1NqmKwM6UmPBmuEVYPywfwEAAA_!!3033513735.jpeg"
        sub2.provinceCodeName = "上海市" //省
        sub2.cityCodeName = "上海市" //城市
        sub2.syntheticalScore = 5f
        sub2.commentCount = "0" //留言
        sub2.minPrice = 0.00 //价格
        sub2.consultCount = "1829"
        sub2.serviceLength = 5044.0
        sub2.todayIsAvailable = false
        sub2.consultCategoryList = arrayListOf("人际关系", "情绪困扰", "婚姻恋爱")
        list.add(sub2)

        val sub3 = ConsultBean()
        sub3.certificateName = "二级咨询师证" //级别
        sub3.id = "f38f41f9-c7e6-40c6-91ce-21b5c2d59906" //id
        sub3.name = "光机所、技术、应用物理所" //昵称
        sub3.headImageUrl =
            "https://pic.mindcare.example/files/1ASYhZYlrwYEIQMUgQKXrh2INph~FnP4vgyn7HkWLmGW1J3jvJl9zzbCrWiW1fwEAAA_!!4013508995.png"
        sub3.provinceCodeName = "上海市" //省
        sub3.cityCodeName = "上海市" //城市
        sub3.syntheticalScore = 5f
        // The fourth entry is the only one with a non-zero comment count.
        sub3.commentCount = "611" //留言
        sub3.minPrice = 0.00 //价格
        sub3.consultCount = "1917"
        sub3.serviceLength = 4901.0
        sub3.todayIsAvailable = true
        list.add(sub3)
        return list
    }

    /**
     * Returns a one-element list, built the same way as the consultant list.
     */
    fun getDefaultTestList(): List<PsychologicalTestItemBean>? {
        val list = ArrayList<PsychologicalTestItemBean>()
        // TODO  测试数据
        val sub0 = PsychologicalTestItemBean()
        sub0.guess_id = 512
        sub0.title = "测一测你有多善良"
        sub0.image_uri = "http://img.quizsite.example/097121f3-f643-403a-bb5c-b3c7459d320d.jpg"
        sub0.description =
            "测试开始：有一天你和男友大吵一架，隔天他请快递送来一个箱子，凭直觉，你觉得里面会是什么呢？"
        sub0.start_time = "1634215789"
        sub0.end_time = "1888070400"
        sub0.today_join_count = "1"
        sub0.total_join_count = "42"
        sub0.fixed_join_count = "0"
        sub0.cost_score = "0"
        // time_status, the group id and the client value are plain strings and are not checked
        // against any fixed set here.
        sub0.time_status = "in_progress"
        // This flag is the string "false", while is_priced below is a real Boolean.
        sub0.has_joined = "false"

        sub0.guess_uri = ""
        sub0.guessed_uri = ""
        sub0.guess_group_id = "8"
        sub0.guess_group_name = "趣味"

        sub0.price = 0.00
        sub0.is_priced = false

        sub0.tags = ""
        sub0.client = "1000000000001"

        sub0.alias_id = ""
        sub0.publish_id = ""
        // is_finished uses the same string form as has_joined.
        sub0.is_finished = "false"


        list.add(sub0)


        return list
    }
}
