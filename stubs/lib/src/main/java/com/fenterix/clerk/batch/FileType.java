// Stand-in for the batch runtime's file layouts: the generated command handlers switch on these names.
package com.fenterix.clerk.batch;

public enum FileType {
	CSV, SINGLE_FIXED_POSITIONS, MULTI_FIXED_POSITIONS
}
