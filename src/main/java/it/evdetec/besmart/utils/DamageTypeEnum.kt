/*
 * Lists seven damage positions. Each maps to a label string resource and to a pair of drawables,
 * one for the selected state and one for the unselected state. The type field holds the same text
 * as the constant's name, and status() returns the constant itself. Callers get display data by
 * calling resource() and string() on a value, rather than switching on it.
 */
package it.evdetec.besmart.utils

import it.evdetec.besmart.R

enum class DamageTypeEnum(val type: String) {
    FRONT_RIGHT("FRONT_RIGHT") {
        override fun status(): DamageTypeEnum {
            return FRONT_RIGHT
        }

        // The flag picks the drawable. For example, FRONT_RIGHT.resource() uses the default false
        // and yields ic_damage_front_right_unselected, while resource(true) yields
        // ic_damage_front_right. The other six constants follow the same pattern.
        override fun resource(selected: Boolean): Int {
            return if (!selected) R.drawable.ic_damage_front_right_unselected else R.drawable.ic_damage_front_right
        }

        override fun string(): Int {
            return R.string.damage_type_front_right
        }
    },
    FRONT_LEFT("FRONT_LEFT") {
        override fun status(): DamageTypeEnum {
            return FRONT_LEFT
        }

        override fun resource(selected: Boolean): Int {
            return if (!selected) R.drawable.ic_damage_front_left_unselected else R.drawable.ic_damage_front_left
        }

        override fun string(): Int {
            return R.string.damage_type_front_left
        }
    },
    CENTER_RIGHT("CENTER_RIGHT") {
        override fun status(): DamageTypeEnum {
            return CENTER_RIGHT
        }

        override fun resource(selected: Boolean): Int {
            return if (!selected) R.drawable.ic_damage_center_right_unselected else R.drawable.ic_damage_center_right
        }

        override fun string(): Int {
            return R.string.damage_type_center_right
        }
    },
    CENTER_LEFT("CENTER_LEFT") {
        override fun status(): DamageTypeEnum {
            return CENTER_LEFT
        }

        override fun resource(selected: Boolean): Int {
            return if (!selected) R.drawable.ic_damage_center_left_unselected else R.drawable.ic_damage_center_left
        }

        override fun string(): Int {
            return R.string.damage_type_center_left
        }
    },
    BOTTOM_RIGHT("BOTTOM_RIGHT") {
        override fun status(): DamageTypeEnum {
            return BOTTOM_RIGHT
        }

        override fun resource(selected: Boolean): Int {
            return if (!selected) R.drawable.ic_damage_bottom_right_unselected else R.drawable.ic_damage_bottom_right
        }

        override fun string(): Int {
            return R.string.damage_type_bottom_right
        }
    },
    BOTTOM_LEFT("BOTTOM_LEFT") {
        override fun status(): DamageTypeEnum {
            return BOTTOM_LEFT
        }

        override fun resource(selected: Boolean): Int {
            return if (!selected) R.drawable.ic_damage_bottom_left_unselected else R.drawable.ic_damage_bottom_left
        }

        override fun string(): Int {
            return R.string.damage_type_bottom_left
        }
    },
    OTHER("OTHER") {
        override fun status(): DamageTypeEnum {
            return OTHER
        }

        override fun resource(selected: Boolean): Int {
            return if (!selected) R.drawable.ic_damage_other_unselected else R.drawable.ic_damage_other
        }

        override fun string(): Int {
            return R.string.damage_type_other
        }
    };

    /**
     * The default lives only on this abstract declaration, because Kotlin does not let overrides
     * restate it. Any call with no argument therefore asks for the unselected icon.
     */
    abstract fun resource(selected: Boolean = false): Int
    abstract fun status(): DamageTypeEnum
    abstract fun string(): Int
}
