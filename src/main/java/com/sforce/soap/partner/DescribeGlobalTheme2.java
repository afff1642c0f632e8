/*
 * Memberless return type of Soap.describeGlobalTheme; instances hold no data.
 */
package com.sforce.soap.partner;

public class DescribeGlobalTheme2 {
}
