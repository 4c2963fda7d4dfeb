/*
 * Declares an empty package-private class with no fields or methods.
 */
package milanor;

class litera {
}
