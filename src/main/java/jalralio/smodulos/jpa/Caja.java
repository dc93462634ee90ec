/*
 * JPA entity for a cash register with an assigned id, a name and its running balance; saving an
 * outgoing movement lowers saldo, which may go below zero.
 */
package jalralio.smodulos.jpa;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * A cash register and the money it holds.
 */
@Entity
public class Caja implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Not generated: registers are stored under fixed ids and looked up by them, e.g. register 1.
     */
    @Id
    private Integer cajId;
    private String nombre;
    /**
     * Two decimals; an outgoing payment of 120.50 on a zero balance leaves -120.50.
     */
    @Column(precision = 12, scale = 2)
    private BigDecimal saldo;

    public Caja() {
    }

    public Caja(Integer cajId, String nombre, BigDecimal saldo) {
        this.cajId = cajId;
        this.nombre = nombre;
        this.saldo = saldo;
    }

    public Integer getCajId() {
        return cajId;
    }

    public BigDecimal getSaldo() {
        return saldo;
    }

    /**
     * The only mutable field here, changed as movements are applied.
     */
    public void setSaldo(BigDecimal saldo) {
        this.saldo = saldo;
    }
}
