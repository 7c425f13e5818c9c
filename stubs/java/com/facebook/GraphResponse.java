// Stand-in for the Facebook SDK's GraphResponse: the response a graph request answers with.
package com.facebook;

public class GraphResponse {

    GraphResponse() {
    }
}
