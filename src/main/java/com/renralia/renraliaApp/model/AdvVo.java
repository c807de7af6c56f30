/*
 * Declares a type with no fields or methods.
 */
package com.renralia.renraliaApp.model;

public class AdvVo {
}
