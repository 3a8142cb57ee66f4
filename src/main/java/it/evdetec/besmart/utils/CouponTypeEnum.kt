/*
 * Two coupon kinds. Each one's type field and string() give the same text as its name, and type()
 * returns the constant itself.
 */
package it.evdetec.besmart.utils

enum class CouponTypeEnum(val type: String) {
    PERCENTAGE("PERCENTAGE") {
        override fun type(): CouponTypeEnum {
            return PERCENTAGE
        }

        override fun string(): String {
            return "PERCENTAGE"
        }
    },
    MONEY("MONEY") {
        override fun type(): CouponTypeEnum {
            return MONEY
        }

        override fun string(): String {
            return "MONEY"
        }
    };

    abstract fun string(): String
    abstract fun type(): CouponTypeEnum
}
