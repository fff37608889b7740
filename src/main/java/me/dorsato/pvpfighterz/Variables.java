/*
 * Declares an empty public class with no fields or methods.
 */
package me.dorsato.pvpfighterz;

public class Variables {
}
