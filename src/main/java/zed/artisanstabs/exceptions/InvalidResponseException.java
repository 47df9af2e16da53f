/*
 * Checked exception that carries no message or state of its own.
 */
package zed.artisanstabs.exceptions;

@SuppressWarnings("serial")
public class InvalidResponseException extends Exception{}
