// Stand-in for the Groovy++ annotation that generated scripts carry; used here only as a name.
package groovy.lang;

public @interface Typed {
	TypePolicy value();
}
