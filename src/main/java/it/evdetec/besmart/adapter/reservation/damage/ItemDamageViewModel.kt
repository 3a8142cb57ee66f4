/*
 * Holds the display values of one Damage for an item binding; bind copies them in, and the
 * lateinit properties throw if read before the first bind.
 */
package it.evdetec.besmart.adapter.reservation.damage

import androidx.lifecycle.ViewModel
import it.evdetec.besmart.model.reservations.damage.Damage
import it.evdetec.besmart.utils.DamageTypeEnum

class ItemDamageViewModel : ViewModel() {

    private var damage: Damage? = null
    lateinit var damageType: DamageTypeEnum
        private set
    var vehiclePosition = 0
        private set
    lateinit var description: String
        private set
    private var creationDate: String? = null
    private var reservationStatus: String? = null
    private var repairDate: String? = null
    /**
     * selected is always true and unSelected always false, since nothing here changes unselected.
     */
    val selected = true
    private var unselected = false
    val unSelected: Boolean get() = unselected

    fun bind(damage: Damage) {

        this.damage = damage
        // valueOf throws IllegalArgumentException when damage.vehiclePosition names no
        // DamageTypeEnum constant; the same name also sets damageType below.
        vehiclePosition = DamageTypeEnum.valueOf(damage.vehiclePosition).string()
        description = damage.description
        creationDate = damage.creationDate
        reservationStatus = damage.reservationStatus
        repairDate = damage.repairDate
        damageType = DamageTypeEnum.valueOf(damage.vehiclePosition)

    }
}
