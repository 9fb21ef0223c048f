package ca.braravex.util;

/**
 * Prints trace messages. Each line is led by the class name of the object that
 * sent it.
 */
public class Debug {
	/**
	 * Prints the message, led by the source's class name.
	 *
	 * @param source the object that sends the message.
	 * @param message the message; its toString is printed.
	 */
	public static void defaultPrintln(Object source, Object message) {
		String name = (source == null) ? "null" : source.getClass().getName();
		System.out.println(name + ": " + message);
	}
}
