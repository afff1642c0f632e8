/*
 * Memberless return type of Soap.describeGlobal; instances hold no data.
 */
package com.sforce.soap.partner;

public class DescribeGlobalResult {
}
