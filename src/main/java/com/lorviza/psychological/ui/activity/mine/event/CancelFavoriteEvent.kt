/*
 * Holds an expert id and a favorite flag, and either may be null.
 */
package com.lorviza.psychological.ui.activity.mine.event

class CancelFavoriteEvent(val expertId: String?, val isFavorites: Boolean?)
