// Stand-in for the ZK-based UI runtime class HetListboxModel: only its name is used, by generated code.
package com.fenterix.clerzk.lb;

public class HetListboxModel {
}
