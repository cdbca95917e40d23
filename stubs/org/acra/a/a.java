/*
 * Stand-in for the crash reporter (plain): it logs what it is given and sends nothing; see README.md.
 */
package org.acra.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Crash report settings of the application: form key i and form address j. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface a {
	String i();

	String j();
}
