/*
 * Copies one Coupon into read-only fields that the row layout binds to. It turns the coupon type
 * into display text and the active flag into a string resource id.
 */
package it.evdetec.besmart.adapter.coupon

import androidx.lifecycle.ViewModel
import it.evdetec.besmart.R
import it.evdetec.besmart.model.coupon.Coupon
import it.evdetec.besmart.utils.CouponTypeEnum

class ItemCouponViewModel : ViewModel() {
    private lateinit var coupon: Coupon
    lateinit var couponName : String
        private set
    lateinit var code : String
        private set
    /**
     * The value -1 marks value and status as not yet filled, and bind overwrites both.
     */
    var value: Float = -1.0f
        private set
    lateinit var dateCreation : String
        private set
    lateinit var type : String
        private set
    var status: Int = -1
        private set
    lateinit var dateLimit : String
        private set
    fun getExpired() : Boolean{
        return this.expired as Boolean
    }

    private lateinit var expired : Any

    fun bind(coupon: Coupon) {
        this.coupon = coupon

        this.couponName = coupon.couponName
        this.code = coupon.code
        this.value = coupon.value
        this.dateCreation = coupon.dateCreation
        // valueOf throws IllegalArgumentException if the type is not the name of a CouponTypeEnum
        // constant.
        this.type = CouponTypeEnum.valueOf(coupon.type).string()
        this.status = if (coupon.active) R.string.common_active else R.string.common_disactive
        this.dateLimit = coupon.dateLimit
        this.expired = coupon.expired
    }
}
