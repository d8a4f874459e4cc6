// Stand-in for the EOBD library's answer: the program only names it in a callback.
package wow.eobd;

public class EOBDAnswer {
}
