/*
 * Subclass of ServiceResponse that adds no fields or methods of its own.
 */
package com.telmeren.restful.model;

public class CommonResponse extends ServiceResponse {
}
