// Stand-in for the DateUtils code module that B4A compiles into the app: the modules hold a reference to it and call none of its subs.
package b4a.example;

public class dateutils {
}
