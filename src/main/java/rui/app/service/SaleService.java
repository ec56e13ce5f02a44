/*
 * Declares an interface with no methods, so it offers no calls.
 */
package rui.app.service;

public interface SaleService {
}
