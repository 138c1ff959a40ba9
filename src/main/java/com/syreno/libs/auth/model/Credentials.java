/*
 * Model type whose constructor takes a user name and a password; it declares no fields.
 */
package com.syreno.libs.auth.model;

public class Credentials {

    public Credentials(String userName, String password) {
    }
}
