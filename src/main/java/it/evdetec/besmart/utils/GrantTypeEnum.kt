/*
 * Pairs three OAuth 2.0 grant kinds with their grant_type parameter values.
 */
package it.evdetec.besmart.utils

enum class GrantTypeEnum(val grantType: String) {
    CLIENT_CREDENTIAL("client_credentials"),
    REFRESH_TOKEN("refresh_token"),
    PASSWORD("password");
}
