/*
 * Declares a memberless class whose instances carry no state.
 */
package app.marker

/**
 * Gets only the implicit no-argument constructor and Any's members.
 */
class EmptyMarker
