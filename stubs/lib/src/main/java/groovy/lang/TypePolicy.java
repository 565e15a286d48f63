// Stand-in for the Groovy++ type policy that generated scripts name.
package groovy.lang;

public enum TypePolicy {
	DYNAMIC, STATIC, MIXED
}
