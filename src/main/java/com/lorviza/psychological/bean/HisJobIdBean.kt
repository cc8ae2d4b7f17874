/*
 * Pairs a user id with a job id, both readable only outside.
 */
package com.lorviza.psychological.bean

class HisJobIdBean {
    var user_id: String? = null
        private set
    var his_job_id: String? = null
        private set

}
