/*
 * Two-value sex choice with no key or label, unlike the sibling enums.
 */
package com.lorviza.psychological.ui.activity.profile.model

enum class SexType {
    MALE,
    FEMALE
}
