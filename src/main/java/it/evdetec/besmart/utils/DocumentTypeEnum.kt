/*
 * Two identity document kinds. Each one's type field and string() give the same text as its name,
 * and type() returns the constant itself.
 */
package it.evdetec.besmart.utils

enum class DocumentTypeEnum(val type: String) {
    IDCARD("IDCARD") {
        override fun type(): DocumentTypeEnum {
            return IDCARD
        }

        override fun string(): String {
            return "IDCARD"
        }
    },
    PASSPORT("PASSPORT") {
        override fun type(): DocumentTypeEnum {
            return PASSPORT
        }

        override fun string(): String {
            return "PASSPORT"
        }
    };

    abstract fun string(): String
    abstract fun type(): DocumentTypeEnum
}
