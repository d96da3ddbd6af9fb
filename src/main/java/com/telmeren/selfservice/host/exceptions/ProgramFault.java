/*
 * Checked exception that adds nothing to Exception beyond its default constructor.
 */
package com.telmeren.selfservice.host.exceptions;

public class ProgramFault extends Exception {
}
