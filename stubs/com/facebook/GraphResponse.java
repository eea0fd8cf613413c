// Stand-in for the Facebook SDK, not rebuilt.
package com.facebook;

public class GraphResponse {
}
