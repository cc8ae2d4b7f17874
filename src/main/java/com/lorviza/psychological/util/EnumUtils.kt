/*
 * Holds two enums that map constants to Ints: product types 5, 10 and 15, and view indexes 0 to 2.
 */
package com.lorviza.psychological.util

class EnumUtils {
    enum class ProductType(val type: Int) {
        ProductType_5(5),
        ProductType_10(10),
        ProductType_15(15)
    }

    enum class ShowViewIndex(val type: Int) {
        INDEX_CONSULT(0),
        INDEX_PRODUCT(1),
        INDEX_POUR(2)

    }

}
