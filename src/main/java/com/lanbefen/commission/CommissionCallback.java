/*
 * Empty interface that CommissionPresenter implements; it declares no methods.
 */
package com.lanbefen.commission;

public interface CommissionCallback
{

}
