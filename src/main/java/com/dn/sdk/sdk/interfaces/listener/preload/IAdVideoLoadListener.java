/*
 * Video load listener type that narrows IAdLoadListener and adds no members.
 */
package com.dn.sdk.sdk.interfaces.listener.preload;

public interface IAdVideoLoadListener extends IAdLoadListener{
}
