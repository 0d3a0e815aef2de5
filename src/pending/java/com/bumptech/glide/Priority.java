/*
 * Four load priority levels, declared as IMMEDIATE, HIGH, NORMAL, LOW.
 */
package com.bumptech.glide;

public enum Priority {

  IMMEDIATE,
  HIGH,
  NORMAL,
  LOW;
}
