/*
 * One result in a test report: a nullable title and description.
 */
package com.lorviza.psychological.bean

/**
 * 测评报告中的一项结果
 */
class TestResultItemBean {
    var title: String? = null
    var description: String? = null
}
