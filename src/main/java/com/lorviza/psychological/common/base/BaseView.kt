/*
 * Marker interface with no members that lets activities and fragments be attached to presenters as
 * views.
 */
package com.lorviza.psychological.common.base

interface BaseView
