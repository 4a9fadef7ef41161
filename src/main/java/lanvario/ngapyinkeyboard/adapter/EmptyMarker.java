/*
 * A package-private empty class that nothing in these files refers to.
 */
package lanvario.ngapyinkeyboard.adapter;

class EmptyMarker {}
