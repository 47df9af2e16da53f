/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package zed.artisanstabs.menu.gui;

public class CreativeTabConstructor
{
}
