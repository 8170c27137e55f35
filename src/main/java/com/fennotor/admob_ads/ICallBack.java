/*
 * Declares the two callbacks for a rewarded video's outcome, each handed a type string.
 */
package com.fennotor.admob_ads;

/**
 * Result of a rewarded video: closed early, or watched to the reward.
 */
public interface ICallBack {

    void onCloseCallBack(String type);

    void onCompleteCallBack(String type);
}
