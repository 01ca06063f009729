/*
 * An empty class: it declares no properties, constructor parameters or methods.
 */
package com.cyteren.mobile.engine.model.data

class MyInteractionsPinPoll
