/*
 * Lists consult categories, each pairing a fixed identifier string in key with a Chinese text
 * label in value.
 */
package com.lorviza.psychological.ui.activity.profile.model

/**
 * Finding an entry by identifier means scanning entries and comparing key, since no lookup map is
 * built here.
 */
enum class ConsultCategory(val key: String, val value: String) {
    ASDF("0a47c3df-e038-4515-9948-bc5cbb01eb63", "阿斯顿发"),
    HYLA("88b3774f-207e-415a-8c07-79991f8e78ee", "婚姻恋爱"),
    RJGX("729b5d36-974f-4dca-9d77-2e0725c01ca0", "人际关系"),
    JTKR("61c363eb-2237-4ef9-8dfc-a3f2815e2d70", "家庭困扰"),
    GRCZ("43e52b4c-9bd5-4571-a8ef-2969f72ec50f", "个人成长"),
    ZCXL("c4c70cb4-0265-4fdf-9e29-ca6f1849adaf", "职场心理"),
    QSNXL("d5320cb6-fe2e-49ea-adca-4fde5bdb7dcb", "青少年心理"),
    XLJK("66bf04d0-5cf0-4803-948d-2e8f8ebc4705", "心理健康"),
    XXL("1ab57dad-fbc2-4270-baa8-ec8c083a0e0c", "性心理")
}
