/*
 * Stand-in for the ad SDK's personalization prompt (com.bytedance.sdk.openadsdk.PersonalizationPrompt);
 * the stand-in ads carry none.
 */
package com.bytedance.sdk.openadsdk;

public class PersonalizationPrompt {
}
