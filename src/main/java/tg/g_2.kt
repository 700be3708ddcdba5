/*
 * Marker interface extending a_2 that declares no members of its own.
 */
package tg

public interface g_2 : a_2
