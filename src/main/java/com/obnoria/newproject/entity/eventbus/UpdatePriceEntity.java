/*
 * Declares an empty type with no fields or methods, so its instances carry only their class.
 */
package com.obnoria.newproject.entity.eventbus;

public class UpdatePriceEntity {
}
