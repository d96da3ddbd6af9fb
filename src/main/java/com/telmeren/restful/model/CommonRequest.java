/*
 * Subclass of ServiceRequest with no members of its own, passed to the non-TPIN RestClient calls.
 */
package com.telmeren.restful.model;

public class CommonRequest extends ServiceRequest {
}
