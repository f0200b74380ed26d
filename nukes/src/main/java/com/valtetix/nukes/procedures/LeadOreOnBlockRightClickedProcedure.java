/*
 * Does nothing: execute takes no arguments and has an empty body.
 */
package com.valtetix.nukes.procedures;

public class LeadOreOnBlockRightClickedProcedure {
	public static void execute() {
	}
}
