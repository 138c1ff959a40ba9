/*
 * Holds the variable id that both binding classes compare against in setVariable.
 */
package com.syreno.login;

public class BindingIds {

  public static final int presenterId = 3;
  
}
