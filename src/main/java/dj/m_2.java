package dj;

/** An item the dispatcher hands on (the library class it stands for is not known). */
public class m_2 {
}
