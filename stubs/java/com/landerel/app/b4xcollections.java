// Stand-in for the B4XCollections code module that B4A compiles into the app: the modules hold a reference to it and call none of its subs.
package com.landerel.app;

public class b4xcollections {
}
